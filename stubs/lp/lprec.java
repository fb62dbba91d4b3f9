/*
 * Stand-in for the model class of an old Java port of lp_solve 2.0, which no registry serves.
 * Holds an LP whose rows and columns are numbered from 1; solve fills in the best solution.
 */
package lp;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.optim.linear.LinearConstraint;
import org.apache.commons.math3.optim.linear.Relationship;

public class lprec {
	int columns;
	double[] objective;
	boolean maximise;
	List<LinearConstraint> rows = new ArrayList<LinearConstraint>();
	/* index 0 the objective, 1..rows the rows, rows + j column j; all 0 until a solve succeeds */
	double[] bestSolution;

	/* a model with the given number of empty rows (0 <= 0) and columns */
	public lprec(int rows, int columns) {
		this.columns = columns;
		objective = new double[columns];
		for (int i = 0; i < rows; i++)
			this.rows.add(new LinearConstraint(new double[columns], Relationship.LEQ, 0));
		bestSolution = new double[1 + rows + columns];
	}

	public int getRows() {
		return rows.size();
	}

	public double getBestSolution(int i) {
		return bestSolution[i];
	}
}
