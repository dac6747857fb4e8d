package com.jalravia.zpay.Utilities.model;

/**
 * A phone contact picked up while building the number suggestions. The screens keep the name and
 * number in maps for the suggestion list, so this holder carries nothing of its own.
 */
public class Contacts {
}
