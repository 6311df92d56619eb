/*
 * Runs the command-line entry point with standard output captured, then solves the small instance
 * with a colony, replays the best path to check its depot ends, capacity, single service of each
 * customer and score, and renders it to look for route colours.
 */
package vrp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Test;

public class VrpSolverTest {

	private static String run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for a buffer and restored in finally, so an exception thrown by
		// main cannot leave later tests printing into the buffer.
		System.setOut(new PrintStream(printed));
		try {
			VrpSolver.main(args);
		} finally {
			System.setOut(out);
		}
		return printed.toString().trim();
	}

	@Test
	public void printsUsageWithoutArgumentsAndAnEmptyPathWithoutASolver() {
		assertEquals("VrpSolver ./input_instance [--ant-colony]", run());
		assertEquals("[]", run("instances/small.vrp"));
	}

	@Test
	public void antColonyServesEveryCustomerWithinCapacityAndDrawsEachRoute() {
		PheromonedMap map = new PheromonedMap("instances/small.vrp", 0.8);
		Colony colony = new Colony(0, map, map.getNumNodes());
		colony.solve();
		ArrayList<Integer> path = new ArrayList<Integer>(colony.getBestPath());

		assertEquals(0, (int) path.get(0));
		assertEquals(0, (int) path.get(path.size() - 1));
		HashSet<Integer> customers = new HashSet<Integer>();
		int score = 0;
		int load = 0;
		for (int i = 1; i < path.size(); i++) {
			int node = path.get(i);
			score += map.getWeight(path.get(i - 1), node);
			// Load drops back to 0 on each return to the depot, and a customer seen twice makes
			// the set's add return false, failing the check.
			load = node == 0 ? 0 : load + map.getDemand(node);
			assertTrue(load <= map.getCapacity());
			assertTrue(node == 0 || customers.add(node));
		}
		// With the depot excluded, n - 1 distinct customers means every customer was served.
		assertEquals(map.getNumNodes() - 1, customers.size());
		// The sum of edge weights along the path must equal the colony's reported best score.
		assertEquals(colony.getBestScore(), score);

		PathView view = new PathView(path, map);
		view.setSize(500, 500);
		BufferedImage image = new BufferedImage(500, 500,
				BufferedImage.TYPE_INT_RGB);
		view.paintComponent(image.createGraphics());
		HashSet<Integer> colors = new HashSet<Integer>();
		for (int x = 0; x < 500; x++)
			for (int y = 0; y < 500; y++)
				colors.add(image.getRGB(x, y));
		// At least three routes (total demand 75, capacity 30). The first colour, blue, can go to
		// an empty route when the best ant restarted at the depot, so the next two are checked.
		assertTrue(colors.contains(Color.DARK_GRAY.getRGB()));
		assertTrue(colors.contains(Color.GREEN.getRGB()));
	}
}
