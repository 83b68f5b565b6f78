/*
 * Exposes eight ComposableLambda constants, keyA to keyH, all created when the class loads. Each
 * wraps the ChatStateLambda body of the same name with its own integer key and false as the third
 * argument.
 */
package app.chat;

import app.compose3.ComposableLambda;

public abstract class ChatStateKeys {


    /**
     * No two of the eight integer keys are equal.
     */
    public static final ComposableLambda keyA = new ComposableLambda(ChatStateLambda.keyA, -1515308110, false);


    public static final ComposableLambda keyB = new ComposableLambda(ChatStateLambda.keyB, 475449904, false);


    public static final ComposableLambda keyC = new ComposableLambda(ChatStateLambda.keyC, -1850163028, false);


    public static final ComposableLambda keyD = new ComposableLambda(ChatStateLambda.keyD, 1909086196, false);


    public static final ComposableLambda keyE = new ComposableLambda(ChatStateLambda.keyE, -1587897916, false);


    public static final ComposableLambda keyF = new ComposableLambda(ChatStateLambda.keyF, 1414603339, false);


    public static final ComposableLambda keyG = new ComposableLambda(ChatStateLambda.keyG, 1982671479, false);


    public static final ComposableLambda keyH = new ComposableLambda(ChatStateLambda.keyH, -1082491211, false);
}
