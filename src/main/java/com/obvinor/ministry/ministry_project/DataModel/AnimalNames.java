/*
 * Immutable holder for a single name string, set once in the constructor and never changed.
 */
package com.obvinor.ministry.ministry_project.DataModel;

public class AnimalNames{

    private final String animalName;


    public AnimalNames(String animalName) {
        this.animalName = animalName;
    }

    public String getAnimalName() {
        return animalName;
    }
}
