/*
 * Entry point. The first argument is the instance file. Any argument equal to --ant-colony runs a
 * colony with depot 0, persistence 0.8 and one ant per node, and the best path found is printed.
 */
package vrp;

import java.util.ArrayList;

public class VrpSolver {

	public static void main(String[] args) {
		if (args.length == 0) {
			System.out.println("VrpSolver ./input_instance [--ant-colony]");
			return;
		}

		ArrayList<Integer> bestPath = new ArrayList<Integer>();
		Map map = new Map();
		String inputFile = args[0];
		for (int i = 0; i < args.length; i++) {
			switch (args[i]) {

			case "--ant-colony":
				map = new PheromonedMap(inputFile, 0.8);
				Colony colony = new Colony(0, (PheromonedMap) map,
						map.getNumNodes());
				colony.solve();
				bestPath.addAll(colony.getBestPath());
				break;
			}

		}

		System.out.println(bestPath);
		// The viewer opens only with --ant-colony; map is otherwise a plain Map.
		if (map instanceof PheromonedMap)
			new Viewer((PheromonedMap) map, bestPath);

	}

}
