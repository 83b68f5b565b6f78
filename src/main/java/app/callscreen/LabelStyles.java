package app.callscreen;

/**
 * Holds three composable lambda instances, each created with a fixed key.
 */
public abstract class LabelStyles {
   public static final E0.d_2 PRIMARY_STYLE;
   public static final E0.d_2 SECONDARY_STYLE;
   public static final E0.d_2 TERTIARY_STYLE;

   static {
      PRIMARY_STYLE = new E0.d_2(CallBarLambda.contentLambda, 641355412, false);
      SECONDARY_STYLE = new E0.d_2(CallBarLambda.appBarLambda, -116630321, false);
      TERTIARY_STYLE = new E0.d_2(ErrorTextLambda.kind, 1997978543, false);
   }
}
