package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

/**
 * Base for operators over upstream; subclasses only define flowCollect, and this class picks
 * between direct collection and a channel.
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField
    val upstream: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    // upstream is the "previous flow" in the chain, so it is always an upstream
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // Fast-path optimization for `capacity = Channel.OPTIONAL_CHANNEL` with an `UNDISPATCHED` collector context.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val originalContext = currentCoroutineContext()
            // First, check for `UNDISPATCHED` before even creating an actual channel
            val newContext = originalContext + context
            // The operator's context adds nothing new, so collect directly in the caller with no
            // channel or context switch.
            if (newContext == originalContext) {
                return flowCollect(collector)
            }
            // Then, check for `UNDISPATCHED` for the specific dispatcher
            if (newContext[ContinuationInterceptor] == originalContext[ContinuationInterceptor]) {
                // Wrap the current collector (unless it is a `SendingCollector` or `NopCollector`)
                // into `UndispatchedContextCollector` which
                // ensures that the downstream collector can only be invoked from `originalContext` and
                // this way properly encapsulates the flow context.
                // Then call `flowCollect` in `newContext` without dispatching.
                val withUndispatchedContextCollector =
                    if (collector !is SendingCollector<*> && collector !is NopCollector)
                        UndispatchedContextCollector(collector, originalContext)
                    else collector
                return withContextUndispatched(newContext, withUndispatchedContextCollector, threadContextElements(newContext)) {
                    flowCollect(it)
                }
            }
        }
        // Slow path -- produce the channel and collect in a different context
        // 否则就接力制创建 channel （给上个节点 send，本节点去 collect）
        super.collect(collector)
    }

    /**
     * Channel path: every upstream value collected here is sent into the producer scope's channel
     * for the downstream side.
     */
    override suspend fun produceImpl(scope: ProducerScope<T>) {
        // 接力 send 数据
        flowCollect(SendingCollector(scope))
    }

    // debug toString
    override fun toString(): String = "$upstream -> ${super.toString()}"
}
