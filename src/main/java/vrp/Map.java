package vrp;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A CVRP instance in the TSPLIB format. The file's node 1 is the depot, index 0 here; the weight
 * between two nodes is their Euclidean distance rounded to the nearest integer (EUC_2D).
 */
public class Map {
	/**
	 * Stays 0 when the file has no DIMENSION line.
	 */
	private int numNodes;
	private int capacity;
	private double x[] = new double[0];
	private double y[] = new double[0];
	private int demand[] = new int[0];

	public Map() {
	}

	/**
	 * Reads DIMENSION, CAPACITY, NODE_COORD_SECTION (id x y) and DEMAND_SECTION (id demand); other
	 * lines are skipped. A file that cannot be read throws its I/O error unchecked.
	 */
	public Map(String filename) {
		try (BufferedReader reader = new BufferedReader(new FileReader(filename))) {
			String section = "";
			String line;
			while ((line = reader.readLine()) != null) {
				// Splits "DIMENSION : 10", "DIMENSION: 10" and "1 50 50" alike, so fields[1] is
				// the value or the x coordinate.
				String[] fields = line.trim().split("\\s*:\\s*|\\s+");
				if (fields[0].equals("DIMENSION")) {
					this.numNodes = Integer.parseInt(fields[1]);
					// DIMENSION must come before both sections; until then the arrays are empty
					// and any node line throws.
					this.x = new double[this.numNodes];
					this.y = new double[this.numNodes];
					this.demand = new int[this.numNodes];
				} else if (fields[0].equals("CAPACITY"))
					this.capacity = Integer.parseInt(fields[1]);
				else if (fields[0].matches("[A-Z_]+"))
					section = fields[0];
				else if (section.equals("NODE_COORD_SECTION")) {
					// File ids start at 1, so node 1, the depot, lands at index 0.
					int node = Integer.parseInt(fields[0]) - 1;
					this.x[node] = Double.parseDouble(fields[1]);
					this.y[node] = Double.parseDouble(fields[2]);
				} else if (section.equals("DEMAND_SECTION"))
					this.demand[Integer.parseInt(fields[0]) - 1] = Integer
							.parseInt(fields[1]);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Map(Map map) {
		this.numNodes = map.numNodes;
		this.capacity = map.capacity;
		this.x = map.x.clone();
		this.y = map.y.clone();
		this.demand = map.demand.clone();
	}

	public int getNumNodes() {
		return this.numNodes;
	}

	public int getCapacity() {
		return this.capacity;
	}

	public int getDemand(int node) {
		return this.demand[node];
	}

	/**
	 * The depot's demand is included in the sum.
	 */
	public int getTotalDemand() {
		int total = 0;
		for (int d : this.demand)
			total += d;
		return total;
	}

	public int getWeight(int i, int j) {
		return (int) Math.round(Math.hypot(this.x[i] - this.x[j], this.y[i]
				- this.y[j]));
	}

	public double getX(int node) {
		return this.x[node];
	}

	public double getY(int node) {
		return this.y[node];
	}
}
