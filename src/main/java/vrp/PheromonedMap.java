/*
 * Extends Map with the pheromone and visibility matrices that ants read and the colony updates.
 * Both constructors fill them the same way: off the diagonal, pheromone starts at 1.0 and
 * visibility is 1/weight, and on the diagonal, pheromone is 0. Evaporation scales every entry by
 * persistance. addPheromone raises both directions of each leg, so the entries for i,j and j,i
 * stay equal.
 */
package vrp;

import java.util.Iterator;
import java.util.LinkedList;

public class PheromonedMap extends Map {
	private double pheromones[][];
	private double invWeight[][]; // Visibility (inverse of the weights)
	private double persistance;

	public PheromonedMap(String filename, double persistance) {
		super(filename);
		this.pheromones = new double[this.getNumNodes()][this.getNumNodes()];
		this.invWeight = new double[this.getNumNodes()][this.getNumNodes()];
		for (int i = 0; i < this.getNumNodes(); i++)
			for (int j = 0; j < this.getNumNodes(); j++)
				if (i != j) {
					pheromones[i][j] = 1.0; // Init value for the pheromon
					invWeight[i][j] = 1 / ((double) this.getWeight(i, j));
				} else {
					pheromones[i][j] = 0.0;
					invWeight[i][j] = Double.MAX_VALUE;
				}
		this.persistance = persistance;
	}

	public PheromonedMap(Map map, double persistance) {
		super(map);
		this.pheromones = new double[this.getNumNodes()][this.getNumNodes()];
		this.invWeight = new double[this.getNumNodes()][this.getNumNodes()];
		for (int i = 0; i < this.getNumNodes(); i++)
			for (int j = 0; j < this.getNumNodes(); j++)
				if (i != j) {
					pheromones[i][j] = 1.0; // Init value for the pheromon
					invWeight[i][j] = 1 / ((double) this.getWeight(i, j));
				} else {
					pheromones[i][j] = 0.0;
					invWeight[i][j] = Double.MAX_VALUE;
				}
		this.persistance = persistance;
	}

	public double getPheromone(int i, int j) {
		return this.pheromones[i][j];
	}

	/**
	 * L is this tour's length and Lstar the best length so far; each consecutive pair in the path
	 * gets phQuantity(L, Lstar) added. The first node is read with next(), so the path must hold
	 * at least one node.
	 */
	public void addPheromone(LinkedList<Integer> path, int L, int Lstar) {
		int prec = -1;
		Iterator<Integer> it = path.iterator();
		prec = it.next();
		while (it.hasNext()) {
			int j = it.next();
			this.pheromones[prec][j] += this.phQuantity(L, Lstar);
			this.pheromones[j][prec] += this.phQuantity(L, Lstar);
			prec = j;
		}
	}

	/**
	 * A tour equal to the best gives exp(0) = 1; a longer one gives less. With L=110 and
	 * Lstar=100, (Lstar-L)=-10, and the result is exp(-10/10) = 1/e.
	 */
	private double phQuantity(int L, int Lstar) {
		return Math.exp((Lstar - L) / (0.1 * Lstar));
	}

	/**
	 * With a persistance of 0.8, an entry of 1.0 becomes 0.8, then 0.64 after the next call.
	 */
	public void evaporatePheromone() {
		for (int i = 0; i < this.getNumNodes(); i++)
			for (int j = 0; j < this.getNumNodes(); j++)
				this.pheromones[i][j] = this.persistance * this.pheromones[i][j];
	}

	public double getInvWeight(int i, int j) {
		return this.invWeight[i][j];
	}
}
