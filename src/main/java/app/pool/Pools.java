package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

/**
 * Factory methods for object pools that mark {@link Poolable} items as released or in use.
 */
public final class Pools {
    /**
     * One shared instance serves every element type, because reset ignores its argument.
     */
    public static final NoOpResetter NO_OP_RESETTER = new NoOpResetter();

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    /**
     * Used with {@link #build(int, Factory)} to cause {@link Poolable}s to be reused.
     */
    public interface Poolable {

        /**
         * Returns the state that records whether the item is currently released to the pool.
         */
        PoolableState getPoolableState();
    }

    /**
     * Returns a pool of the given size that marks {@link Poolable} items as released when
     * {@link ObjectPool#recycle(Object)} is called and as in use when they are obtained, and that
     * will create new instances using the given {@link Factory} as needed if the pool is empty.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pool<T> build(int size, Factory<T> factory) {
        // Wraps a bounded pool of at most size idle items. The wrapper fills misses from the
        // factory, so obtain never reports an empty pool.
        Pool<T> pool = new SimplePool<T>(size);
        // A direct cast from Resetter<Object> to Resetter<T> does not compile; the cast goes
        // through Resetter<?>. It only works because NoOpResetter never reads its argument.
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new ManagedPool<T>(pool, factory, resetter);
    }

    /**
     * Every Poolable handled here must return a PoolableState.Default; any other state type throws
     * ClassCastException on obtain and recycle.
     */
    public static final class ManagedPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pool<T> pool;

        public ManagedPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                // An empty pool falls back to the factory, which must return non-null when verbose
                // logging reads its class.
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Pooled and freshly created items alike are marked in use before being handed out.
            if (result instanceof Poolable) {
                ((PoolableState.Default) ((Poolable) result).getPoolableState()).released = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The released flag and reset both apply even when pool.recycle returns false because
            // the pool is full.
            if (instance instanceof Poolable) {
                ((PoolableState.Default) ((Poolable) instance).getPoolableState()).released = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    public static final class NoOpResetter implements Resetter<Object> {

        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    }

}
