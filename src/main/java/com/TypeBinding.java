/*
 * Empty generic type that pairs a ProtoMessage containing type with a value type.
 */
package com;

public class TypeBinding<ContainingType extends ProtoMessage, Type> {
}
