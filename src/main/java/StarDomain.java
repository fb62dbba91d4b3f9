/*
 * Sets a two-dimensional domain over t1 and t2, each bounded to 0..1, with the default point at
 * zero.
 */
import lt.ktu.gmj.Domain;

/** Domeno aprėptis */
class StarDomain extends Domain {
  static final String[] dimensions = { "t1", "t2" };

  public String[] dimensions() { return dimensions; }

  StarDomain() {
    min[1] = min[0] = 0.0;
    max[1] = max[0] = 1.0;
    defaultPoint.x[0] = 0;
    defaultPoint.x[1] = 0;
  }
}
