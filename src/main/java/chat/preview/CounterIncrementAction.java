/*
 * A no-argument action that reads the counter with i(), writes back that value plus one with j()
 * and returns Unit, e.g. 4 becomes 5.
 */
package chat.preview;

public final class CounterIncrementAction implements fh.a_2 {
    public final int caseIndex;
    public final w0.Z_2 counter;

    public CounterIncrementAction(w0.Z_2 counter, int i) {
        this.caseIndex = i;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.counter.j(this.counter.i() + 1);
                return Sg.A_2.a;
            default:
                this.counter.j(this.counter.i() + 1);
                return Sg.A_2.a;
        }
    }
}
