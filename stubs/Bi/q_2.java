package Bi;

/**
 * Stands in for kotlinx.coroutines' internal channel flow under its shrunk name, as the flow an
 * operator such as transformLatest returns; it is collected like any flow ({@link Ai.h_2}).
 */
public interface q_2 extends Ai.h_2 {
}
