/*
 * Thread whose run behaviour depends on which constructor built it. The name-only form is a
 * watchdog loop: under the TimeoutNode class lock it waits on TimeoutQueue, then calls timedOut on
 * each node returned, until the queue reports empty. The Runnable forms run their task, and the
 * task-only form changes the thread priority first.
 */
package obretor.core;

public final class QueueWorkerThread extends Thread {
   public final int mode;
   public QueueWorkerThread(String name) {
      super(name);
      this.mode = 0;
   }
   public QueueWorkerThread(Runnable task) {
      super(task);
      this.mode = 1;
   }

   public QueueWorkerThread(Runnable task, String name){
      super(task, name);
      this.mode = 2;
   }

   @Override
   public void run() {
      switch (this.mode) {
         case 0:
            while (true) {
               try {
                  while (true) {
                     TimeoutNode node;
                     // Waiting and the head check share the TimeoutNode class lock; timedOut runs
                     // after the lock is released.
                     synchronized (TimeoutNode.class) {
                        TimeoutNode.Companion.getClass();
                        node = TimeoutQueue.awaitTimeout();
                        // the head itself coming back means the queue is empty; stop the watchdog
                        if (node == TimeoutNode.access$getHead$cp()) {
                           TimeoutNode.access$setHead$cp((TimeoutNode)null);
                           return;
                        }
                     }
                     if (node != null) {
                        node.timedOut();
                     }
                  }
               } catch (InterruptedException ignored) {
               }
            }
         case 1:
            // Changes this thread's priority through android.os.Process before the task runs.
            android.os.Process.setThreadPriority(9);
            super.run();
            break;
         case 2:
            super.run();
         default:
      }
   }
}
