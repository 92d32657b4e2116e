// Stands in for kotlinx.coroutines.Dispatchers (Default), which r kind 3 touches.
package unnamed;

public final class ck0 {
    public static final ig0 a = new ig0();
}
