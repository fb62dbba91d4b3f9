/*
 * Plain stand-in for one result of the optimisation host program's API: the point it was found at.
 */
package lt.ktu.gmj;

public class Result {
	public Point point;

	public Result(Point point) {
		this.point = point;
	}
}
