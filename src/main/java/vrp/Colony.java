/*
 * Runs the ant colony search. It creates nbAnts ants and then, for 100 iterations, runs each ant,
 * evaporates pheromone, keeps the shortest tour seen in bestPath and bestScore, lays pheromone
 * along each ant's tour, and resets each ant for the next round.
 */
package vrp;

import java.util.LinkedList;
import java.util.Random;

public class Colony {
	public Random seed;
	public int positionNode;
	private PheromonedMap map;
	private int nbAnts;
	private Ant ants[];
	private LinkedList<Integer> bestPath;
	private int bestScore = Integer.MAX_VALUE;

	public PheromonedMap getMap() {
		return this.map;
	}

	public Colony(int positionNode, PheromonedMap map, int nbAnts) {
		this.seed = new Random();
		this.positionNode = positionNode;
		this.map = map;
		this.nbAnts = nbAnts;
		this.ants = new Ant[this.nbAnts];
		this.bestPath = new LinkedList<Integer>();
	}

	public void solve() {
		float q0 = 0;
		float beta = 2;

		// Start nodes are a % (n-1) + 1, which lies in 1..n-1; with n=5 the ants start at 2, 3, 4
		// and 1.
		for (int a = 1; a <= this.nbAnts; a++)
			this.ants[a - 1] = new Ant(this, this.map.getCapacity(), q0, beta,
					Math.abs(a % (this.map.getNumNodes() - 1)) + 1);

		for (int i = 0; i < 100; i++) {
			for (Ant a : this.ants)
				a.run();

			this.map.evaporatePheromone();

			// remember best solution
			for (Ant a : this.ants)
				if (a.getRouteLength() < this.bestScore) {
					this.bestScore = a.getRouteLength();
					this.bestPath.clear();
					// The nodes are copied because reset later clears the ant's own list.
					this.bestPath.addAll(a.getVisitedNodes());
				}

			// Add Pheromone to current route
			int numAnt = 0; // Used to spread the ants over several starting nodes
			for (Ant a : this.ants) {
				this.map.addPheromone(a.getVisitedNodes(), a.getRouteLength(),
						this.bestScore);
				a.reset(q0, beta, numAnt % this.map.getNumNodes());
				numAnt++;
			}
		}
	}

	public LinkedList<Integer> getBestPath() {
		return this.bestPath;
	}

	public int getBestScore() {
		return this.bestScore;
	}
}
