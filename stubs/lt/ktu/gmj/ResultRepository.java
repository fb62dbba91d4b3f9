/*
 * Plain stand-in for the optimisation host program's store of results, which it hands to analyzers.
 */
package lt.ktu.gmj;

import java.util.ArrayList;
import java.util.List;

import lt.ktu.gmj.analysis.ResultFrame;

public class ResultRepository {
	private List<Result> results = new ArrayList<Result>();

	public void add(Result result) {
		results.add(result);
	}

	public Result lastResult() {
		return results.get(results.size() - 1);
	}

	/* The stand-in host records its one result before prepare(), so it never has news for observers. */
	public void addObserver(ResultFrame observer) {
	}
}
