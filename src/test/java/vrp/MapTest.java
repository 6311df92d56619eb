/*
 * Loads the small instance and a missing file, checking node count, capacity, demands, the rounded
 * Euclidean weight, and that the read error comes out unchecked.
 */
package vrp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.UncheckedIOException;

import org.junit.Test;

public class MapTest {

	@Test
	public void readsInstanceFile() {
		Map map = new Map("instances/small.vrp");
		assertEquals(10, map.getNumNodes());
		assertEquals(30, map.getCapacity());
		assertEquals(0, map.getDemand(0));
		assertEquals(7, map.getDemand(9));
		assertEquals(75, map.getTotalDemand());
		// (50,50) to (65,45): 15.81
		assertEquals(16, map.getWeight(0, 9));
	}

	@Test
	public void missingFileFailsWithItsIOError() {
		UncheckedIOException e = assertThrows(UncheckedIOException.class,
				() -> new Map("instances/missing.vrp"));
		// FileReader's FileNotFoundException message names the path, and the wrapping
		// UncheckedIOException carries that text into its own message.
		assertTrue(e.getMessage().contains("instances/missing.vrp"));
	}
}
