/*
 * Builds one ant's tour for a capacitated vehicle routing problem over the shared PheromonedMap,
 * starting from the colony's depot. The constructor or reset seeds the tour. run then repeatedly
 * picks a customer with chooseNextCustomer and either travels there or first returns to the depot
 * to refill, and it ends back at the depot. The colony must read getVisitedNodes and
 * getRouteLength after run and before reset, which clears them.
 */
package vrp;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.TreeSet;

public class Ant {
	private PheromonedMap map;
	private TreeSet<Integer> unVisitedNodes; // Customers not yet visited
	/**
	 * Holds the depot at the start and again at each return to it, so all routes of the tour sit
	 * in one sequence.
	 */
	private LinkedList<Integer> visitedNodes; // Visited nodes in right order
	private Colony colony;
	private int positionNode; // Position in the graph in number of the node
	private int capacity; // Max remaining capacity
	private int load; // Current remaining capacity
	private int routeLength; // Current route length
	private float q0; // Parameter for the transition rule
	private float beta; // Weight of the visibility in the transition rule

	public LinkedList<Integer> getVisitedNodes() {
		return visitedNodes;
	}

	public int getRouteLength() {
		return routeLength;
	}

	public Ant(Colony colony, int capacity, float q0, float beta) {
		this.map = colony.getMap();
		this.colony = colony;
		this.visitedNodes = new LinkedList<Integer>();
		visitedNodes.add(colony.positionNode);
		this.unVisitedNodes = new TreeSet<Integer>();
		for (int i = 0; i < this.map.getNumNodes(); i++)
			this.unVisitedNodes.add(i);
		unVisitedNodes.remove(colony.positionNode);
		this.positionNode = colony.positionNode;
		this.capacity = capacity;
		this.q0 = q0;
		this.beta = beta;
		this.load = this.capacity;
		this.routeLength = 0;
	}

	public Ant(Colony colony, int capacity, float q0, float beta, int initPos) {
		this.map = colony.getMap();
		this.colony = colony;
		this.capacity = capacity;
		this.visitedNodes = new LinkedList<Integer>();
		this.unVisitedNodes = new TreeSet<Integer>();
		this.reset(q0, beta, initPos);
	}

	public void reset(float q0, float beta, int initPos) { // Fast init
		this.q0 = q0;
		this.beta = beta;

		this.visitedNodes.clear();
		this.visitedNodes.add(this.colony.positionNode);

		this.unVisitedNodes.clear();
		for (int i = 0; i < this.map.getNumNodes(); i++)
			this.unVisitedNodes.add(i);
		this.unVisitedNodes.remove(this.colony.positionNode);

		// The ant is placed directly on initPos, so the depot-to-initPos leg and that customer's
		// demand are already counted.
		this.load = this.capacity - map.getDemand(initPos);
		this.routeLength = this.map.getWeight(this.colony.positionNode,
				initPos);
		this.visitedNodes.add(initPos);
		this.unVisitedNodes.remove(initPos);
		this.positionNode = initPos;
	}

	public void run() {
		while (!this.unVisitedNodes.isEmpty()) {
			int destination = this.chooseNextCustomer();
			// If the demand is too large for the remaining load, the customer is not visited now;
			// the next pass chooses again, this time from the depot with a full load.
			if (this.load < this.map.getDemand(destination))
				this.refill();
			else {
				this.routeLength += this.map.getWeight(this.positionNode,
						destination);
				this.positionNode = destination;
				this.visitedNodes.add(destination);
				this.unVisitedNodes.remove(destination);
				this.load -= this.map.getDemand(destination);
			}
		}
		// Closes the last route so that routeLength includes the way back to the depot.
		this.refill();
	}

	private void refill() {
		this.routeLength += this.map.getWeight(this.positionNode,
				this.colony.positionNode);
		this.positionNode = this.colony.positionNode;
		this.visitedNodes.add(this.colony.positionNode);
		this.load = this.capacity;
	}

	private int chooseNextCustomer() {
		float q = (float) Math.random();
		int choice = -1;
		double choiceVal = -1;
		double tmpChoiceVal = -1;

		// Math.random returns a value in [0,1), so a q0 of 0 always explores and a q0 of 1 always
		// exploits.
		if (q < this.q0) { // Exploitation
			for (Integer j : this.unVisitedNodes) {
				tmpChoiceVal = this.map.getPheromone(this.positionNode, j)
						* Math.pow(
								this.map.getInvWeight(this.positionNode, j),
								this.beta);
				// Keeps the largest score.
				if (tmpChoiceVal > choiceVal) {
					choiceVal = tmpChoiceVal;
					choice = j;
				}
			}
		} else { // Exploration
			double choiceArray[] = new double[this.map.getNumNodes()];
			double totalLaw = 0.0;
			double draw = 0.0;
			for (Integer j : this.unVisitedNodes) {
				choiceArray[j] = this.map.getPheromone(this.positionNode, j)
						* Math.pow(
								this.map.getInvWeight(this.positionNode, j),
								this.beta);
				totalLaw += choiceArray[j];
			}
			// Roulette draw: walking the unvisited nodes in the same TreeSet order as the loop
			// above, each score is subtracted until the draw reaches zero. With scores 1 and 3 and
			// a draw of 2.5, the draw goes to 1.5 and then to -1.5, so the second node is picked.
			draw = totalLaw * Math.random();
			Iterator<Integer> iterator = unVisitedNodes.iterator();
			while (iterator.hasNext()) {
				int j = iterator.next();
				draw -= choiceArray[j];
				if (draw <= 0.0) {
					choice = j;
					break;
				}
			}
		}

		return choice;
	}
}
