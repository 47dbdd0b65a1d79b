package com;

/** An action a native ad offers. */
public class Action {
}
