package javamodel

/** Stands in for kotlin-reflect's Java type-parameter list owner under its renamed name. */
typealias TypeParameterOwner = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner
