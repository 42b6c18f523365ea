package coroutine;

class CoroutineSupport extends CoroutineBase {
    /**
     * Returns CoroutineSingletons.COROUTINE_SUSPENDED; re-exported publicly by
     * CoroutineIntrinsics.
     */
    public static Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
