/*
 * Wraps a Runnable that may be null; run calls action only when it is non-null and otherwise does
 * nothing.
 */
package app.popup.layout;

public final class NullSafeRunnable implements Runnable {
    
    public final Runnable action;
    
    public NullSafeRunnable(Runnable action){
        this.action = action;
    
    }
    
    @Override
    public final void run(){
        if (action != null) action.run();
    }
}
