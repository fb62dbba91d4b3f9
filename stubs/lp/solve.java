/*
 * Stand-in for the solver class of an old Java port of lp_solve 2.0, which no registry serves.
 * It hands the model to commons-math3's SimplexSolver, every column non-negative.
 */
package lp;

import java.util.Arrays;

import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.optim.PointValuePair;
import org.apache.commons.math3.optim.linear.LinearConstraint;
import org.apache.commons.math3.optim.linear.LinearConstraintSet;
import org.apache.commons.math3.optim.linear.LinearObjectiveFunction;
import org.apache.commons.math3.optim.linear.NoFeasibleSolutionException;
import org.apache.commons.math3.optim.linear.NonNegativeConstraint;
import org.apache.commons.math3.optim.linear.Relationship;
import org.apache.commons.math3.optim.linear.SimplexSolver;
import org.apache.commons.math3.optim.linear.UnboundedSolutionException;
import org.apache.commons.math3.optim.nonlinear.scalar.GoalType;

public class solve implements constant {

	/* row[1..columns] are the coefficients; row[0] is not used */
	public void set_obj_fn(lprec lp, double[] row) {
		lp.objective = Arrays.copyOfRange(row, 1, lp.columns + 1);
	}

	public void set_maxim(lprec lp) {
		lp.maximise = true;
	}

	public void add_constraint(lprec lp, double[] row, short type, double value) {
		Relationship relationship = type == LE ? Relationship.LEQ : type == GE ? Relationship.GEQ : Relationship.EQ;
		lp.rows.add(new LinearConstraint(Arrays.copyOfRange(row, 1, lp.columns + 1), relationship, value));
	}

	public int solve(lprec lp) {
		int n = lp.getRows();
		lp.bestSolution = new double[1 + n + lp.columns];
		PointValuePair best;
		try {
			best = new SimplexSolver().optimize(new LinearObjectiveFunction(lp.objective, 0),
					new LinearConstraintSet(lp.rows), lp.maximise ? GoalType.MAXIMIZE : GoalType.MINIMIZE,
					new NonNegativeConstraint(true));
		} catch (NoFeasibleSolutionException e) {
			return INFEASIBLE;
		} catch (UnboundedSolutionException e) {
			return UNBOUNDED;
		}
		double[] x = best.getPoint();
		lp.bestSolution[0] = best.getValue();
		for (int i = 0; i < n; i++)
			lp.bestSolution[1 + i] = lp.rows.get(i).getCoefficients().dotProduct(new ArrayRealVector(x));
		System.arraycopy(x, 0, lp.bestSolution, 1 + n, lp.columns);
		return OPTIMAL;
	}
}
