// Stand-in for IBM ILOG CPLEX, which Maven Central does not serve (see README.md): an integer
// variable, written by its name.
package ilog.concert;

public class IloIntVar {
	private String name;

	public IloIntVar(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
