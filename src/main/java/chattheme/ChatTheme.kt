package chattheme

/**
 * The chat screens' theme as the chat theme local carries it. The icon lambdas only look it up, so
 * it holds nothing of its own yet.
 */
class ChatTheme
