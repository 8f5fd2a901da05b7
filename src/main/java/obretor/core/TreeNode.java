package obretor.core;

/**
 * A tree node.
 */
public final class TreeNode {

	/**
	 * The source node of this node.
	 */
	public final LiteralNode source;

	/**
	 * This node's index position.
	 */
	public final int index;

	/**
	 * Final and set only by the constructor; unlike active and changed, it cannot change
	 * afterwards.
	 */
	public final boolean shared;

	/**
	 * This instance's parent node, or <code>null</code> if this node is a root node.
	 */
	public final TreeNode parent;

	/**
	 * The delimiter run corresponding to this node.
	 */
	public final DelimiterRun owner;

	/**
	 * Both flags are mutable and start as active = true and changed = false for every new node.
	 */
	public boolean active = true;

	public boolean changed = false;

	/**
	 * @param candidate   The source node
	 * @param index       This node's index position
	 * @param parent      This instance's parent node, or <code>null</code> if none is described
	 * @param owner       The corresponding delimiter run
	 * @param shared      Flag stored in {@link #shared}
	 */
	public TreeNode(LiteralNode candidate, int index, TreeNode parent, DelimiterRun owner, boolean shared) {
		this.source = candidate;
		this.index = index;
		this.shared = shared;
		this.parent = parent;
		this.owner = owner;
	}

}
