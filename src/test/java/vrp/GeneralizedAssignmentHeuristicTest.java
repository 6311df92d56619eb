/*
 * Sets the heuristic's map field directly, builds the assignment model and splits the solver's
 * text form into lines, one per parameter, variable and constraint, to check bounds, capacity and
 * assignment rows.
 */
package vrp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GeneralizedAssignmentHeuristicTest {

	@Test
	public void buildsOneBinaryPerNodeAndVehicleWithTheirRows() {
		GeneralizedAssignmentHeuristic heuristic = new GeneralizedAssignmentHeuristic();
		heuristic.map = new Map("instances/small.vrp");
		heuristic.assignmentProblem();
		List<String> model = Arrays.asList(heuristic.solver.toString().split(
				"\n"));

		// n = 10 nodes, K = 75 / 30 + 1 = 3 vehicles: Y[i][k] is x(3i + k)
		assertTrue(model.contains("0 <= x29 <= 1"));
		// Vehicle 1's capacity row puts each node's demand on x(3i + 1), so node 9's demand of 7
		// lands on x28.
		assertTrue(model.contains("0 x1 + 8 x4 + 12 x7 + 10 x10 + 7 x13 + 9 x16"
				+ " + 11 x19 + 6 x22 + 5 x25 + 7 x28 <= 30"));
		assertTrue(model.contains("1 x0 + 1 x1 + 1 x2 = 3"));
		assertTrue(model.contains("1 x27 + 1 x28 + 1 x29 = 1"));
		// EpInt, 30 variables, 3 capacity rows, the depot's row, 9 customer rows
		assertEquals(1 + 30 + 3 + 1 + 9, model.size());
	}
}
