/*
 * Builds a CPLEX model that assigns nodes to K vehicles with binary variables, where K =
 * totalDemand / capacity + 1; for example, 250 and 100 give 3. The summed demand on each vehicle
 * stays within capacity, node 0 goes to every vehicle, and every other node goes to exactly one.
 */
package vrp;

import ilog.concert.IloException;
import ilog.concert.IloIntVar;
import ilog.concert.IloLinearIntExpr;
import ilog.cplex.IloCplex;

public class GeneralizedAssignmentHeuristic {
	IloCplex solver;
	Map map;

	public GeneralizedAssignmentHeuristic() {
		this.map = new Map();
	}

	public void assignmentProblem() {
		try {
			solver = new IloCplex();
			// An integrality tolerance of 0 makes the solver accept only exact 0 or 1 values.
			solver.setParam(IloCplex.DoubleParam.EpInt, 0);
			int n = map.getNumNodes();
			int capacity = map.getCapacity();
			int K = map.getTotalDemand() / capacity + 1;
			IloIntVar Y[][] = new IloIntVar[n][K];

			for (int i = 0; i < n; i++)
				for (int k = 0; k < K; k++)
					Y[i][k] = solver.intVar(0, 1);

			for (int k = 0; k < K; k++) {
				IloLinearIntExpr left = solver.linearIntExpr();
				for (int i = 0; i < n; i++)
					left.addTerm(map.getDemand(i), Y[i][k]);
				solver.addLe(left, capacity);
			}

			IloLinearIntExpr left = solver.linearIntExpr();
			for (int k = 0; k < K; k++) {
				left.addTerm(1, Y[0][k]);
			}
			solver.addEq(left, K);

			for (int i = 1; i < n; i++) {
				left = solver.linearIntExpr();
				for (int k = 0; k < K; k++) {
					left.addTerm(1, Y[i][k]);
				}
				solver.addEq(left, 1.0);
			}
		} catch (IloException e) {
			e.printStackTrace();
		}
	}
}
