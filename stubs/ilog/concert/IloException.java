// Stand-in for IBM ILOG CPLEX, which Maven Central does not serve (see README.md): the error that
// building a model can raise.
package ilog.concert;

public class IloException extends Exception {
}
