/*
 * Bounded stack of reusable objects behind a small pool interface. Acquire pops the most recently
 * released object, or returns null when the pool is empty, and release pushes an object unless the
 * pool is full. Slots from zero up to count hold pooled objects, and the slots above them are
 * null. Nothing is synchronized, so callers on several threads need their own locking.
 */
package pool;

import org.jetbrains.annotations.Nullable;

public final class ObjectPool {

    public interface Pool<T> {

        @Nullable
        T acquire();

        boolean release(T t);
    }

    private ObjectPool() {
    }

    public static class SimplePool<T> implements Pool<T> {

        private final Object[] pool;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.pool = new Object[maxPoolSize];
        }

        /**
         * Scans only the occupied slots and compares by identity, so each release costs time in
         * proportion to the current count.
         */
        private final boolean contains(T t) {
            int size = this.count;
            for (int index = 0; index < size; index++) {
                if (this.pool[index] == t) {
                    return true;
                }
            }
            return false;
        }

        @Override
        @Nullable
        public T acquire() {
            int size = this.count;
            if (size <= 0) {
                return null;
            }
            int last = size - 1;
            T t = (T) this.pool[last];
            // Clearing the slot drops the pool's reference, so the handed-out object is not held
            // by the pool while it is in use.
            this.pool[last] = null;
            this.count--;
            return t;
        }

        private int count = 0;

        @Override
        public boolean release(T t) {
            // The duplicate check runs before the capacity check, so releasing an object that is
            // already pooled throws even when the pool is full.
            if (contains(t)) {
                throw new IllegalStateException("Already in the pool!");
            }
            int size = this.count;
            if (size >= this.pool.length) {
                // A full pool rejects the object: with a maximum size of 2 and two objects held, a
                // third release returns false and the caller keeps the object.
                return false;
            }
            this.pool[size] = t;
            this.count = size + 1;
            return true;
        }
    }
}
