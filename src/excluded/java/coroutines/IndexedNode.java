/*
 * Contract for nodes that track their own index and can be attached to an event-loop task queue.
 */
package coroutines;

import core.EventLoop;

public interface IndexedNode {
    void setIndex(int index);
    void attachHandle(EventLoop.TaskQueue queue);
}
