/*
 * A node of a circular doubly linked list that holds a Releasable; a new node links to itself both
 * ways.
 */
package obretor.core;

import java.util.ArrayList;

public final class ListNode {
   public ArrayList entries;
   public final Releasable value;
   public ListNode prev;
   public ListNode next;

   public ListNode(Releasable value) {
      this.next = this;
      this.prev = this;
      this.value = value;
   }
}
