/*
 * Suspend block that wires the view model's flows into six pipelines, each handed to Ai.t_2.w with
 * vm.scope, and then marks the view model initialized. Four pipelines start from vm.messages
 * through Ai.c0_2 with kind 0 and Ai.t_2.z; the other two start from vm.reactions and vm.typing.
 * Each Ai.A_2 pairs a source with the lambda that handles its values, and every lambda shares the
 * same view model.
 */
package app.chat.flow;

import app.flow.core.FlowScope;

import app.call.ui.g0_2;

public final class ChannelSyncLauncher extends Yg.j_2 implements fh.p_2 {
    public final ChatViewModel viewModel;

    public ChannelSyncLauncher(ChatViewModel chatViewModel, Wg.d_2 continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Wg.d_2 a(Wg.d_2 continuation, Object result) {
        ChatViewModel chatViewModel = this.viewModel;
        Wg.d_2 continuation2 = continuation;
        return new ChannelSyncLauncher(chatViewModel, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to xi.z_2 and a ignores it; only the continuation reaches the
        // new instance.
        return ((ChannelSyncLauncher) a((Wg.d_2) p2, (xi.z_2) p1)).h(Sg.A_2.a);
    }

    @Override
    public final Object h(Object obj) {
        Xg.a_2 coroutineSingletons = Xg.a_2.COROUTINE_SUSPENDED;
        ChatViewModel vm = this.viewModel;
        g0_2.f(obj);
        // Throws NullPointerException at once if the view model field is null.
        vm.getClass();
        Ai.x0_2 flow = vm.messages;
        Ai.c0_2 source$iv$iv = new Ai.c0_2(flow, 0);
        // StartLambda is applied through t_2.z here; ForwardLambda and then SyncLambda are chained
        // on its output in that order.
        Bi.q_2 flow2 = Ai.t_2.z(source$iv$iv, new StartLambda(null, vm, 0));
        ForwardLambda operationLambdaSuspend$iv = new ForwardLambda(vm, null, 0);
        Ai.A_2 piped$iv = new Ai.A_2(flow2, operationLambdaSuspend$iv);
        SyncLambda operationLambdaSuspend$iv2 = new SyncLambda(vm, null);
        Ai.A_2 piped$iv2 = new Ai.A_2(piped$iv, operationLambdaSuspend$iv2);
        FlowScope coroutineScope$iv = vm.scope;
        Ai.t_2.w(piped$iv2, coroutineScope$iv);
        Ai.c0_2 source$iv$iv2 = new Ai.c0_2(flow, 0);
        // The SwitchSuspendLambda instances differ only in their last argument, 0, 1 or 2, pairing
        // them with ReadLambda, StateLambda and CleanupLambda.
        Bi.q_2 flow3 = Ai.t_2.z(source$iv$iv2, new SwitchSuspendLambda(3, null, 0));
        ReadLambda operationLambdaSuspend$iv3 = new ReadLambda(vm, null);
        Ai.A_2 piped$iv3 = new Ai.A_2(flow3, operationLambdaSuspend$iv3);
        Ai.t_2.w(piped$iv3, coroutineScope$iv);
        WriteLambda operationLambdaSuspend$iv4 = new WriteLambda(vm, null);
        // reactions and typing are piped directly, without a c0_2 wrapper or t_2.z step.
        Ai.A_2 piped$iv4 = new Ai.A_2(vm.reactions, operationLambdaSuspend$iv4);
        Ai.t_2.w(piped$iv4, coroutineScope$iv);
        RetryLambda operationLambdaSuspend$iv5 = new RetryLambda(vm, null);
        Ai.A_2 piped$iv5 = new Ai.A_2(vm.typing, operationLambdaSuspend$iv5);
        Ai.t_2.w(piped$iv5, coroutineScope$iv);
        Ai.c0_2 source$iv$iv3 = new Ai.c0_2(flow, 0);
        Bi.q_2 flow4 = Ai.t_2.z(source$iv$iv3, new SwitchSuspendLambda(3, null, 1));
        StateLambda operationLambdaSuspend$iv6 = new StateLambda(vm, null);
        Ai.A_2 piped$iv6 = new Ai.A_2(flow4, operationLambdaSuspend$iv6);
        Ai.t_2.w(piped$iv6, coroutineScope$iv);
        Ai.c0_2 source$iv$iv4 = new Ai.c0_2(flow, 0);
        Bi.q_2 flow5 = Ai.t_2.z(source$iv$iv4, new SwitchSuspendLambda(3, null, 2));
        CleanupLambda operationLambdaSuspend$iv7 = new CleanupLambda(vm, null);
        Ai.A_2 piped$iv7 = new Ai.A_2(flow5, operationLambdaSuspend$iv7);
        Ai.t_2.w(piped$iv7, coroutineScope$iv);
        // The flag is set only after all six pipelines have been passed to t_2.w.
        vm.setInitialized(true);
        return Sg.A_2.a;
    }
}
