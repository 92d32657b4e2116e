// Stands in for kotlinx.coroutines.Dispatchers (Default), which MainActivity touches.
package unnamed;

public final class DispatcherProvider {
    public static final Dispatcher dispatcher = new Dispatcher();
}
