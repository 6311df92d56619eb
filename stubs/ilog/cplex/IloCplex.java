// Stand-in for IBM ILOG CPLEX, which Maven Central does not serve (see README.md). It records the
// model it is given and writes it out with toString(); it solves nothing.
package ilog.cplex;

import java.util.ArrayList;
import java.util.EnumMap;

import ilog.concert.IloException;
import ilog.concert.IloIntVar;
import ilog.concert.IloLinearIntExpr;

public class IloCplex {
	public enum DoubleParam {
		EpInt
	}

	private EnumMap<DoubleParam, Double> params = new EnumMap<DoubleParam, Double>(
			DoubleParam.class);
	private ArrayList<String> variables = new ArrayList<String>();
	private ArrayList<String> constraints = new ArrayList<String>();

	public IloCplex() throws IloException {
	}

	public void setParam(DoubleParam param, double value) {
		this.params.put(param, value);
	}

	public IloIntVar intVar(int min, int max) {
		IloIntVar var = new IloIntVar("x" + this.variables.size());
		this.variables.add(min + " <= " + var + " <= " + max);
		return var;
	}

	public IloLinearIntExpr linearIntExpr() {
		return new IloLinearIntExpr();
	}

	/**
	 * Returns nothing, unlike CPLEX's addLe and addEq, which return the added IloRange.
	 */
	public void addLe(IloLinearIntExpr expr, double rhs) {
		this.constraints.add(expr + " <= " + this.number(rhs));
	}

	public void addEq(IloLinearIntExpr expr, double rhs) {
		this.constraints.add(expr + " = " + this.number(rhs));
	}

	private String number(double value) {
		return value == Math.rint(value) ? String.valueOf((long) value)
				: String.valueOf(value);
	}

	/**
	 * One line per parameter, per variable with its bounds, then per constraint.
	 */
	@Override
	public String toString() {
		StringBuilder model = new StringBuilder();
		for (DoubleParam param : this.params.keySet())
			model.append(param + " = " + this.number(this.params.get(param))
					+ "\n");
		for (String line : this.variables)
			model.append(line + "\n");
		for (String line : this.constraints)
			model.append(line + "\n");
		return model.toString();
	}
}
