/*
 * Holds a list of routes, each a linked list of node ids, with a getter and a setter.
 */
package vrp;

import java.util.ArrayList;
import java.util.LinkedList;

public class TwoOpt {

	private ArrayList<LinkedList<Integer>> tournee;

	public ArrayList<LinkedList<Integer>> getTournee() {
		return tournee;
	}

	public void setTournee(ArrayList<LinkedList<Integer>> tournee) {
		this.tournee = tournee;
	}

}
