package app.actions

import app.request.RequestFactory

/**
 * A push action that copies [couponCode] to the clipboard and shows it to the user.
 */
class CouponAction(val couponCode: String, base: RequestFactory) : RequestFactory(base.actionType, base.payload)
