package ui

import app.sdp.FirstCharUppercase

// Splits the trimmed text on whitespace and joins the first two parts through FirstCharUppercase
    val splitToHeadAndTail: (String) -> String = {
        it.trim().split("\\s+".toRegex())
            .take(2)
            .joinToString(separator = "", transform = FirstCharUppercase)
    }
