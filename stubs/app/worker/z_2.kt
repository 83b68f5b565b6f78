package app.worker

import app.core2.m_2
import java.util.UUID

/** Stands in for WorkManager's one-time work request under its obfuscated name: its [id], [spec] and [tags]. */
class z_2(@JvmField val id: UUID, @JvmField val spec: m_2, @JvmField val tags: Set<String>)
