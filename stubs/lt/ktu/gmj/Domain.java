/*
 * Plain stand-in for the search domain of the optimisation host program's API, which no registry
 * serves: bounds and a default point, sized from the subclass's dimensions().
 */
package lt.ktu.gmj;

public abstract class Domain {
	public double[] min, max;
	public Point defaultPoint;

	protected Domain() {
		int n = dimensions().length;
		min = new double[n];
		max = new double[n];
		defaultPoint = new Point(new double[n]);
	}

	public abstract String[] dimensions();
}
