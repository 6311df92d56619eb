/*
 * Runs one ant on the small instance and checks that its first visited customer is node 9, then
 * that node 0 appears among the visited nodes when the colony's first argument is 3 instead of 0.
 */
package vrp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AntTest {

	@Test
	public void exploitationGoesToTheNearestCustomer() {
		PheromonedMap map = new PheromonedMap("instances/small.vrp", 0.8);
		Ant ant = new Ant(new Colony(0, map, 1), map.getCapacity(), 1, 2);
		ant.run();
		// (65,45) is the nearest to the depot (50,50), (80,85) the farthest
		assertEquals(9, (int) ant.getVisitedNodes().get(1));
	}

	@Test
	public void resetServesNodeZeroWhenTheDepotIsElsewhere() {
		PheromonedMap map = new PheromonedMap("instances/small.vrp", 0.8);
		Ant ant = new Ant(new Colony(3, map, 1), map.getCapacity(), 0, 2, 1);
		ant.run();
		assertTrue(ant.getVisitedNodes().contains(0));
	}
}
