package chat.reaction

import converter.MapConverter

/** The JSON converter the reaction insert writes a reaction's extraData with. */
class ReactionConverters(@JvmField val mapConverter: MapConverter)
