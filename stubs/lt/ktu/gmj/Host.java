/*
 * Plain stand-in for the optimisation host program's part in loading a plug-in:
 *   Host DomainClass AnalyzerClass [x0 x1 ...]
 * creates both by name, records one result at the given point (the domain's default point where
 * none is given) and hands it to the analyzer's prepare().
 */
package lt.ktu.gmj;

import java.lang.reflect.Constructor;

import lt.ktu.gmj.analysis.ResultFrame;

public class Host {
	public static void main(String[] args) throws Exception {
		Domain domain = (Domain) create(args[0]);
		ResultFrame analyzer = (ResultFrame) create(args[1]);
		double[] x = domain.defaultPoint.x.clone();
		for (int i = 2; i < args.length; i++)
			x[i - 2] = Double.parseDouble(args[i]);
		ResultRepository results = new ResultRepository();
		results.add(new Result(new Point(x)));
		analyzer.prepare(results);
	}

	/* plug-in classes and their constructors may be package-private */
	private static Object create(String name) throws Exception {
		Constructor<?> constructor = Class.forName(name).getDeclaredConstructor();
		constructor.setAccessible(true);
		return constructor.newInstance();
	}
}
