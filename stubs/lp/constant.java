/*
 * Stand-in for the constants of an old Java port of lp_solve 2.0, which no registry serves.
 * Only the codes that this project's LP models and their solve() need.
 */
package lp;

public interface constant {
	/* constraint types */
	short LE = 0;
	short EQ = 1;
	short GE = 2;

	/* results of solve() */
	int OPTIMAL = 0;
	int INFEASIBLE = 2;
	int UNBOUNDED = 3;
}
