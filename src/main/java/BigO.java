/*
 * Records benchmark results as a singly linked chain of Snapshots headed by a column-title node.
 * Each startSnapshot opens a pending measurement that the following endSnapshot completes and
 * appends, and iteration walks the links from the header to the last node.
 */
import java.util.Iterator;

/**
 * BigO - a list of snapshots and the iterator to cycle through them
 */
public class BigO implements Iterable<Snapshot> {

    private Snapshot head = new Snapshot(1);
    private Snapshot tail = head;
    private Snapshot next;

    public BigO() {
        head.setNext(tail);
    }

    public void startSnapshot() {
        next = new Snapshot();
    }

    /**
     * Needs a prior startSnapshot; the current tail is passed as the previous result that growth
     * is compared against.
     */
    public void endSnapshot(int operations) {
        this.next.end(operations, tail);
        tail.setNext(this.next);
        tail = this.next;
    }

    public Iterator<Snapshot> iterator() {
        return new SnapshotIterator(head);
    }

    /**
     * SnapshotIterator - the iterator implementation for Snapshots
     */
    private class SnapshotIterator implements Iterator<Snapshot> {

        private Snapshot current;

        public SnapshotIterator(Snapshot current) {
            this.current = current;
        }

        public boolean hasNext() {
            if (current != null) {
                return true;
            }

            return false;
        }

        public Snapshot next() {
            Snapshot current = this.current;
            this.current = this.current.getNext();
            return current;
        }
    }
}
