/*
 * Deposits on edge 0–1 with the values 110 and 100, and on edge 0–2 with 100 and 100, then expects
 * edge 0–1 to hold less pheromone.
 */
package vrp;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Test;

public class PheromonedMapTest {

	@Test
	public void aLongerTourDepositsLessThanTheBest() {
		PheromonedMap map = new PheromonedMap("instances/small.vrp", 0.8);
		map.addPheromone(new LinkedList<Integer>(Arrays.asList(0, 1)), 110, 100);
		map.addPheromone(new LinkedList<Integer>(Arrays.asList(0, 2)), 100, 100);
		assertTrue(map.getPheromone(0, 1) < map.getPheromone(0, 2));
	}
}
