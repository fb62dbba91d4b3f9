/*
 * Plain stand-in for a point of the optimisation host program's API: its coordinates.
 */
package lt.ktu.gmj;

public class Point {
	public double[] x;

	public Point(double[] x) {
		this.x = x;
	}
}
