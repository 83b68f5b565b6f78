package app.masterproduct

import app.driver.dto.MasterProductRequest
import com.renbevan.apo.data.model.StoreInfo
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import masterproduct.MasterProductStore as StoreInfoHolder

/**
 * Marks the product state as loading, requests the product for [productCode] with the
 * current store's codes and collects the results into the view model's UI state.
 *
 * @param viewModel MasterProductViewModel instance
 * @param productCode Product code to look up
 */
internal suspend fun syncStoreInfoCoroutine(
    viewModel: MasterProductViewModel,
    productCode: String
) {
    // Loading is set before the store lookup and request so the screen shows progress for the
    // whole call, including when the flow fails early.
    viewModel.uiState.update {
        it.copy(status = ProductLoading)
    }

    // Read once, so every field of the request comes from the same store snapshot; a null store
    // yields empty codes rather than skipping the request.
    val storeInfo: StoreInfo? = StoreInfoHolder.storeInfo.value

    val request = MasterProductRequest(
        storeCode = storeInfo?.storeCode ?: "",
        storeDc = storeInfo?.storeDc ?: "",
        productBarcode = productCode,
        companyCode = storeInfo?.companyCode ?: ""
    )

    // Both an upstream exception and an Error or NetworkError result end loading with a message,
    // falling back to "Invalid GTIN" when none is given.
    viewModel.repository.getProduct(request)
        .catch { error ->
            viewModel.uiState.update {
                it.copy(status = Error(error.message ?: "Invalid GTIN"))
            }
        }
        .collect { result ->
            when (result) {
                is ResultWrapper.Error -> {
                    viewModel.uiState.update {
                        it.copy(status = Error(result.message ?: "Invalid GTIN"))
                    }
                }

                is ResultWrapper.NetworkError -> {
                    viewModel.uiState.update {
                        it.copy(status = Error(result.message ?: "Invalid GTIN"))
                    }
                }

                is ResultWrapper.Success -> {
                    viewModel.uiState.update {
                        // Success clears any earlier error so a previous failure does not linger
                        // beside the new product.
                        it.copy(status = Success(result.data))
                    }
                }
            }
        }
}
