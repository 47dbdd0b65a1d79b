package com;

/** Marks a class whose name must survive shrinking. */
public @interface KeepName {
}
