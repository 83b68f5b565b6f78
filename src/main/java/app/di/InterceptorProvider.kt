package app.di

/**
 * The binding at index 8 of the app component: it holds the provider factory that built it,
 * so it carries that index, and is handed out once through the component's lazy provider.
 */
class InterceptorProvider(val factory: ProviderFactory)
