// Stand-in for IBM ILOG CPLEX, which Maven Central does not serve (see README.md): a sum of
// integer coefficients times variables, written as "17 x4 + 12 x8".
package ilog.concert;

public class IloLinearIntExpr {
	private StringBuilder terms = new StringBuilder();

	public void addTerm(int coef, IloIntVar var) {
		if (this.terms.length() > 0)
			this.terms.append(" + ");
		this.terms.append(coef).append(' ').append(var);
	}

	@Override
	public String toString() {
		return this.terms.toString();
	}
}
