package substitutor;

/**
 * Plain stand-in for the substitutor that types.substitution.TypeProjection.substitute takes;
 * nothing in the tree calls a member.
 */
public class Substitutor {
}
