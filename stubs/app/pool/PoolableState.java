/* Stand-in for the pool-state verifier of Glide that app.pool.Pools names; no job reaches it. */
package app.pool;

public abstract class PoolableState {

    public static final class Default extends PoolableState {
        public boolean released;
    }
}
