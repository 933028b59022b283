/*
 * Builds one shared pipeline from five table sources. Each source is observed on its table name
 * with its own mapper, and the five flows are combined through an aggregator and turned into a
 * state flow in the given scope. That flow is then shared through a capacity-1 queue, filled by a
 * job launched under the parent scope. The queue and job together form the exposed state, which
 * observeFiltered narrows by a predicate.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * Combines the products, purchase lots, sales, listings and platforms tables into one shared state.
 */
public final class ResellDataStore {

    public final ExecutionScope scope;
    public final ResellState state;

    public ResellDataStore(RecordStore productStore,
                           RecordSource purchaseLotSource,
                           ChangeNotifier saleNotifier,
                           EventBus listingBus,
                           PlatformSource platformSource,
                           ParentScope parentScope,
                           ExecutionScope scope) {
        this.scope = scope;
        TableFlow productFlow = Utils.observeTables(productStore.source, new String[]{"products"}, new QueryDispatcher((byte) 0));
        TableFlow purchaseFlow = Utils.observeTables(purchaseLotSource.source, new String[]{"purchase_lots"}, new QueryDispatcher((byte) 6));
        TableFlow saleFlow = Utils.observeTables(saleNotifier.source, new String[]{"sales"}, new QueryDispatcher((byte) 11));
        TableFlow listingFlow = Utils.observeTables(listingBus.source, new String[]{"listings"}, new ListingMapper((byte) 25));
        TableFlow platFlow = Utils.observeTables(platformSource.source, new String[]{"platforms"}, new PlatformMapper((byte) 24));
        Aggregator aggregator = new Aggregator(null, (byte) 0);
        Flow[] flows = {productFlow, purchaseFlow, saleFlow, listingFlow, platFlow};
        Flow combined = new OpenContextFlow(flows, aggregator, (byte) 21);
        Flow hotFlow = Flows.stateIn(ContextHelper.asFlow(combined), scope);
        // Sharing timeout built from 5000 and Long.MAX_VALUE; it also decides the start mode
        // below.
        SharingTimeout timeout = new SharingTimeout(5000L, Long.MAX_VALUE);
        PipelineParts parts = SharingSupport.split(hotFlow);
        Dispatcher dispatcher = parts.dispatcher;
        SharedQueue queueFlow = StructureEncoder.createChannel(1, parts.producer, dispatcher);
        LaunchScope pipelineScope = parts.scope;
        Flow inputFlow = (Flow) parts.initialFlow;
        ChannelFactory factory = StructureEncoder.DEFAULT_CHANNEL;
        // Start mode is DEFAULT only when this timeout equals the NO_TIMEOUT default, otherwise
        // UNDISPATCHED.
        StartMode startMode = timeout.equals(SharingDefaults.NO_TIMEOUT) ? StartMode.DEFAULT : StartMode.UNDISPATCHED;
        CollectorBlock pipelineBlock = new CollectorBlock(timeout, inputFlow, queueFlow, factory, null);
        // The launched job is kept in the state together with the queue it feeds.
        Job job = ContextHelper.launch(parentScope, pipelineScope, startMode, pipelineBlock);
        this.state = new ResellState(queueFlow, job);
    }

    /**
     * Each call wraps the shared state with the predicate and creates a new state flow in this
     * store's scope, so separate calls do not share filtered results.
     */
    public Flow observeFiltered(final Action predicate) {
        Flow filtered = ContextHelper.asFlow(new AppConfig(state, predicate, (byte) 0));
        return Flows.stateIn(filtered, this.scope);
    }
}
